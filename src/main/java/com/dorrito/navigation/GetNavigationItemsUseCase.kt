/*
 * Passes on the repository's navigation stream with account and wishlist entries removed from both
 * the menu icon links and the tab bar, and logs any error before it reaches subscribers.
 */
package com.dorrito.navigation

import com.dorrito.navigation.model.NavigationItems
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import timber.log.Timber

class GetNavigationItemsUseCase @Inject constructor(
  private val navigationItemsRepository: NavigationItemsRepository
) {

  fun execute(): Observable<NavigationItems> {
    return navigationItemsRepository.stream()
        .map {
          // drop the account and wishlist entries from the menu and the tab bar
          it.menu?.iconLinks
              ?.removeIf { iconLink ->
                iconLink.action == "account_screen" ||
                    iconLink.action == "wishlist_screen"
              }

          it.tabBar?.removeIf { tabBar ->
            tabBar.action == "account_screen" ||
                tabBar.action == "wishlist_screen"
          }

          // The lists are changed in place with removeIf, so the emitted object is the one the
          // repository produced, not a copy.
          it
        }
        .doOnError {
          Timber.e(it, "Error in GetNavigationItemsUseCase")
        }
  }
}
