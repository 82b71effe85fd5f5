/*
 * Application entry point that installs multidex, runs StoroInitializer, builds the
 * application-wide Toothpick scope and turns on logging. attachBaseContext publishes the instance
 * through the companion before onCreate runs. onCreate then opens the scope, installs the listed
 * modules and injects the application itself, in that order. The scope is shared through the
 * public field and released whenever the system asks to trim memory.
 */
package de.dorrito.Mall91

import android.content.Context
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.dorrito.blogs.BlogsModule
import com.dorrito.content.AppContentModule
import com.dorrito.content.ContentModule
import com.dorrito.core.CoreDataModule
import com.dorrito.coupons.CouponsModule
import com.dorrito.events.EventsModule
import com.dorrito.headerfooter.HeaderFooterModule
import com.dorrito.navigation.NavigationItemsModule
import com.dorrito.news.NewsModule
import com.dorrito.offerscoupons.OffersModule
import com.dorrito.orders.OrdersModule
import com.dorrito.pagecontents.ContentPagesModule
import com.dorrito.shops.ShopsModule
import com.dorrito.teasers.TeasersModule
import com.dorrito.user.UserModule
import com.dorrito.wishlist.data.WishlistModule
import com.microsoft.identity.client.Logger
import com.veldazo.data.cache.CacheManagerModule
import com.veldazo.di.DependencyInjector
import com.veldazo.logging.CrashLogging
import com.veldazo.rx.RxUtils
import com.veldazo.rx.RxUtilsModule
import de.dorrito.Mall91.init.CommonsModuleImpl
import de.dorrito.Mall91.init.CrashErrorsModule
import de.dorrito.Mall91.init.DefaultModule
import de.dorrito.Mall91.init.RetrofitServiceProviderModuleImpl
import de.dorrito.Mall91.init.StoroInitializer
import toothpick.Scope

class MyApplication : MultiDexApplication() {
  lateinit var scope: Scope

  override fun attachBaseContext(base: Context) {
    super.attachBaseContext(base)
    // Set here rather than in onCreate, so instance is already non-null by the time onCreate
    // starts.
    instance = this
    MultiDex.install(this)
  }

  override fun onCreate() {
    super.onCreate()

    StoroInitializer().setup(this)

    scope = DependencyInjector.openApplicationScope()
    // Modules must be installed before scope.inject runs, or the application's injected members
    // would have no bindings to resolve.
    installModules()
    scope.inject(this)

    // start crash logger
    CrashLogging.activateLogging(true)

    enableAzureLogging()

    RxUtils.initInterruptedExceptionsHandler()
  }

  private fun enableAzureLogging() {
    val sb = StringBuilder()
    // Routes MSAL log output to this callback, which appends each message followed by a newline to
    // sb.
    Logger.getInstance().setExternalLogger { tag, level, message, containsPii ->
      sb.append(message)
      sb.append('\n')
    }

    // Personal data stays out of MSAL logs while output to logcat is turned on.
    Logger.getInstance().setEnablePII(false)
    Logger.getInstance().setEnableLogcatLog(true)
  }

  private fun installModules() {
    scope.installModules(
      AppContentModule(),
      AppModule(this),
      BlogsModule(),
      CacheManagerModule(),
      CommonsModuleImpl(),
      ContentModule(),
      ContentPagesModule(),
      CouponsModule(),
      CoreDataModule(),
      CrashErrorsModule(),
      DefaultModule(),
      EventsModule(),
      HeaderFooterModule(),
      NavigationItemsModule(),
      NewsModule(),
      OffersModule(),
      OrdersModule(),
      RetrofitServiceProviderModuleImpl(getString(R.string.base_url) + getString(R.string.topic_name) + "/"),
      RxUtilsModule(),
      ShopsModule(),
      TeasersModule(),
      UserModule(),
      WishlistModule(),
    )
  }

  override fun onTrimMemory(level: Int) {
    super.onTrimMemory(level)
    // Released on every trim call whatever the level, including mild ones.
    scope.release()
  }

  companion object {
    @JvmStatic
    var instance: MyApplication? = null
  }
}
