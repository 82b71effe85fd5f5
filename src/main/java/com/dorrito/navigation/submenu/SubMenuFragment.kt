/*
 * Shows one level of a navigation menu as a vertical list, built from the menu item passed in the
 * fragment arguments. The fragment forwards item clicks and back clicks to SubMenuViewModel. It
 * then renders two LiveData streams: uiState drives the list, title and progress indicator, and
 * event drives navigation through AppNavigation or the nav controller. The view model does the
 * routing, and the fragment only draws state and executes the requests it receives.
 */
package com.dorrito.navigation.submenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrito.core.BaseFragment
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.findNavController
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.navigation.AppNavigation
import com.dorrito.navigation.adapter.MenuAdapter
import com.dorrito.navigation.adapter.MenuClickListener
import com.dorrito.navigation.databinding.FragmentSubmenuBinding
import com.dorrito.navigation.model.MenuUiModel
import javax.inject.Inject

class SubMenuFragment : BaseFragment(), MenuClickListener {

    @Inject
    lateinit var appNavigation: AppNavigation

    @Inject
    lateinit var appTheme: AppTheme

    private val injector = ViewModelInjector()

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentSubmenuBinding>(this)

    private val binding: FragmentSubmenuBinding by bindingDelegate

    /**
     * ViewModelProvider caches by owner, so every access returns the same instance for this
     * fragment.
     */
    val viewModel: SubMenuViewModel
        get() = ViewModelProvider(this, injector.viewModelFactory)[SubMenuViewModel::class.java]

    /**
     * The cast relies on initAdapter having installed a MenuAdapter, so this is valid only after
     * onCreateView has reached that step.
     */
    private val menuAdapter: MenuAdapter
        get() = binding.rvSubmenu.adapter as MenuAdapter

    /**
     * Reads the parent item given to getInstance. The result is null when there are no arguments
     * or no UI_MODEL key, and loadContent then shows ErrorState.
     */
    private val uiModel: MenuUiModel.NormalMenuItem?
        get() {
            var uiModel: MenuUiModel.NormalMenuItem? = null
            if (arguments != null && arguments?.containsKey(UI_MODEL) == true) {
                uiModel = arguments?.getSerializable(UI_MODEL) as MenuUiModel.NormalMenuItem
            }
            return uiModel
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be set first, because every later step reads views through it.
        bindingDelegate.setBinding(FragmentSubmenuBinding.inflate(inflater, container, false))
        binding.rvSubmenu.initAdapter()
        handleOnBackPressed()
        applyTheme()
        // loadContent sets uiState synchronously before the observer exists. LiveData hands the
        // latest value to a new observer once the view lifecycle is started, so the first render
        // still happens.
        viewModel.loadContent(uiModel)
        observeLoad()
        observeEvent()
        binding.imgBack.setOnClickListener {
            viewModel.onBackClick()
        }
        return binding.root
    }

    /**
     * Gives the list a vertical layout and an adapter whose clicks call back into this fragment's
     * onMenuItemClick.
     */
    private fun RecyclerView.initAdapter() {
        val rvCategory = this
        rvCategory.layoutManager =
            LinearLayoutManager(rvCategory.context).also { it.orientation = LinearLayoutManager.VERTICAL }
        val adapter = MenuAdapter(requireActivity(), appTheme)
        adapter.listener = this@SubMenuFragment
        rvCategory.adapter = adapter
    }

    /**
     * System back navigates up directly, while the on-screen back arrow goes through the view
     * model's GoBack event, so both paths end in navigateUp. Tying the callback to
     * viewLifecycleOwner removes it when the view is destroyed.
     */
    private fun handleOnBackPressed() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun observeLoad() {
        viewModel.uiState.observe(viewLifecycleOwner) {
            renderUiState(it)
        }
    }

    /**
     * Each state sets the progress indicator explicitly. ErrorState only hides it and leaves any
     * earlier list and title in place.
     */
    private fun renderUiState(menuState: SubMenuState) {
        when (menuState) {
            is SubMenuState.LoadMenuState -> {
                binding.progressIndicator.visibility = View.GONE
                updateContent(menuState.uiList, menuState.title)
            }

            is SubMenuState.LoadingState -> {
                binding.progressIndicator.visibility = View.VISIBLE
            }

            is SubMenuState.ErrorState -> {
                binding.progressIndicator.visibility = View.GONE
            }
        }
    }

    private fun observeEvent() {
        viewModel.event.observe(viewLifecycleOwner) {
            // LiveData re-delivers its last event to each new observer. Only content that
            // getContentIfNotHandled returns non-null is rendered.
            it.getContentIfNotHandled()?.let { event ->
                renderEvent(event)
            }
        }
    }

    private fun renderEvent(event: EventSubmenu) {
        when (event) {
            is EventSubmenu.OpenContentPage -> {
                appNavigation.openContentFragment(event.title, event.url)
            }

            is EventSubmenu.GoBack -> {
                findNavController().navigateUp()
            }

            is EventSubmenu.OpenDetailScreen -> {
                appNavigation.openDetailScreen(event.dataPageKey)
            }
        }
    }

    /**
     * A null title clears the title text.
     */
    private fun updateContent(uiModels: List<MenuUiModel>, title: String?) {
        menuAdapter.updateUi(uiModels)
        binding.txtTitle.text = title
    }

    override fun applyTheme() {
        binding.apply {
            layoutMain.setBackgroundColor(appTheme.colorTitleBar)

            ImageViewCompat.setImageTintList(imgBack, appTheme.colorStateList)
            txtTitle.setTextColor(appTheme.colorStateList)
        }
    }

    /**
     * The parent item is passed along with the clicked item so that the view model can build a
     * DataPageKey from both.
     */
    override fun onMenuItemClick(item: MenuUiModel) {
        viewModel.onMenuItemClick(uiModel, item)
    }

    companion object {
        const val UI_MODEL = "UI_MODEL"

        /**
         * Stores the item in the arguments bundle as a Serializable, which is how uiModel reads it
         * back.
         */
        @JvmStatic
        fun getInstance(uiModel: MenuUiModel.NormalMenuItem): SubMenuFragment =
            SubMenuFragment().apply {
                arguments = bundleOf(
                    UI_MODEL to uiModel
                )
            }
    }
}
