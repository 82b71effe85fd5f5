/*
 * Shows the navigation menu as a vertical list and turns the view model's output into screen
 * changes. onCreateView sets up the binding, the adapter, the theme and two LiveData observers,
 * and onResume then asks MenuViewModel to load the items. uiState drives the progress indicator
 * and the list, while event carries one-off navigation requests that renderEvent sends either to
 * the local nav graph or to AppNavigation. Item clicks come back from MenuAdapter through
 * onMenuItemClick and go on to the view model, which picks the event.
 */
package com.dorrito.navigation.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrito.core.BaseFragment
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.findNavController
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.navigation.AppNavigation
import com.dorrito.navigation.R
import com.dorrito.navigation.adapter.MenuAdapter
import com.dorrito.navigation.adapter.MenuClickListener
import com.dorrito.navigation.databinding.FragmentMenuBinding
import com.dorrito.navigation.model.MenuUiModel
import javax.inject.Inject

class MenuFragment :
    BaseFragment(),
    MenuClickListener {
    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var appTheme: AppTheme

    /**
     * Resolved again on each access, but ViewModelProvider keeps one MenuViewModel per fragment
     * store, so every call gets the same instance; viewModelInjector is only read at call time, so
     * its later declaration does not matter.
     */
    val viewModel: MenuViewModel
        get() =
            ViewModelProvider(
                this,
                viewModelInjector.viewModelFactory,
            )[MenuViewModel::class.java]

    private val viewModelInjector: ViewModelInjector = ViewModelInjector()
    private val bindingDelegate = FragmentViewBindingDelegate<FragmentMenuBinding>(this)
    private val binding: FragmentMenuBinding by bindingDelegate
    /**
     * Casts the adapter that initAdapter sets, so it must not be read before onCreateView has run.
     */
    private val menuAdapter: MenuAdapter
        get() = binding.rvMenu.adapter as MenuAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be set first because every later step reads it through the delegate;
        // the adapter is attached before the observers so that render can always cast it.
        bindingDelegate.setBinding(FragmentMenuBinding.inflate(inflater, container, false))
        initAdapter(binding.rvMenu)
        applyTheme()
        observeLoad()
        observeEvent()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reloads the menu and shows the
        // loading state again.
        viewModel.onScreenLoad()
    }

    private fun initAdapter(rvMenu: RecyclerView) {
        rvMenu.layoutManager =
            LinearLayoutManager(rvMenu.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        rvMenu.adapter =
            MenuAdapter(requireActivity(), appTheme)
                .also { it.listener = this }
    }

    private fun observeLoad() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            render(state)
        }
    }

    private fun render(state: MenuState) {
        when (state) {
            is MenuState.LoadMenuState -> {
                binding.progressIndicator.visibility = View.GONE
                updateContent(state.uiList)
            }

            is MenuState.LoadingState -> {
                binding.progressIndicator.visibility = View.VISIBLE
            }

            is MenuState.ErrorState -> {
                // On error the spinner is hidden and the list keeps whatever it showed before.
                binding.progressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeEvent() {
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                renderEvent(it)
            }
        }
    }

    private fun renderEvent(event: EventMenu) {
        when (event) {
            is EventMenu.LoadSubMenu -> {
                // Sub-menus stay inside this module's nav graph and pass the tapped item under the
                // UI_MODEL key; every other event is handed to AppNavigation.
                findNavController().navigate(
                    R.id.fragmentSubMenu,
                    bundleOf(
                        "UI_MODEL" to event.uiModel,
                    ),
                )
            }

            is EventMenu.OpenShopsPage -> {
                appNavigation.openShopsGastronomieScreen()
            }

            is EventMenu.OpenAccount -> {
                appNavigation.openAccount()
            }

            is EventMenu.OpenWishlist -> {
                appNavigation.openWishlist()
            }

            is EventMenu.OpenContentPage -> {
                appNavigation.openContentFragment(event.title, event.url)
            }

            is EventMenu.OpenNewsEventsPage -> {
                appNavigation.openNewsEventsScreen()
            }

            // Matched by equality rather than by type, like the single OpenOffersPage value the
            // view model posts.
            EventMenu.OpenOffersPage -> {
                appNavigation.openOffersScreen()
            }

            is EventMenu.OpenDetailScreen -> {
                appNavigation.openDetailScreen(event.dataPageKey)
            }

            is EventMenu.OpenDataProtectionScreen -> {
                appNavigation.openDataProtectionScreen(event.dataPageKey)
            }

            is EventMenu.OpenCreditCheck -> {
                appNavigation.openCreditCheckScreen()
            }
        }
    }

    private fun updateContent(uiModels: List<MenuUiModel>) {
        menuAdapter.updateUi(uiModels)
    }

    override fun applyTheme() {
        // Reads binding, so it only works after setBinding in onCreateView.
        binding.layoutMain.setBackgroundColor(appTheme.colorTitleBar)
    }

    override fun onMenuItemClick(item: MenuUiModel) {
        // The fragment only forwards the click; the view model decides which event, if any, the
        // item triggers.
        viewModel.onMenuItemClick(item)
    }

    companion object {
        @JvmStatic
        fun getInstance(): MenuFragment {
            return MenuFragment()
        }
    }
}
