/*
 * Shows the user's name and email, with logout and mail buttons. onCreateView binds the layout,
 * colors the buttons, wires clicks to MyProfileViewModel, and observes its state and one-shot
 * events before it starts the load. State drives the spinner and texts, and events open home, a
 * mail chooser or an error display.
 */
package com.dorrito.profile.myprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dorrito.core.BaseFragment
import com.dorrito.core.error.EceErrorDisplayer
import com.dorrito.core.util.AppTheme
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.navigation.AppNavigation
import com.dorrito.profile.databinding.FragmentMyProfileBinding
import javax.inject.Inject

class MyProfileFragment : BaseFragment() {

    @Inject
    lateinit var appTheme: AppTheme

    @Inject
    lateinit var errorDisplayer: EceErrorDisplayer

    @Inject
    lateinit var appNavigation: AppNavigation

    private val viewModelInjector = ViewModelInjector()
    val viewModel: MyProfileViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory)[MyProfileViewModel::class.java]

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentMyProfileBinding>(this)
    private val binding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be handed to the delegate first, because every later line reads it
        // through binding.
        FragmentMyProfileBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        applyTheme()
        binding.btnLogout.setOnClickListener { viewModel.onLogoutClicked() }
        binding.btnMail.setOnClickListener { viewModel.onMailClicked() }
        // Observing with viewLifecycleOwner ties the observers to the view, so they stop when the
        // view is destroyed and are added again with the next one.
        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { renderEvent(it) }
        }
        // Runs on every onCreateView, so a recreated view reloads the user.
        viewModel.onScreenLoad()
        return binding.root
    }

    override fun applyTheme() {
        binding.btnLogout.setBackgroundColor(appTheme.colorPrimary)
        binding.btnMail.setBackgroundColor(appTheme.colorPrimary)
    }

    private fun render(state: MyProfileState) {
        // The spinner shows only in Loading. DataLoaded and Error both hide it, and Error leaves
        // the texts as they were.
        binding.progressIndicator.isVisible = state == MyProfileState.Loading
        if (state is MyProfileState.DataLoaded) {
            binding.txtName.text = state.uiModel.name
            binding.txtEmail.text = state.uiModel.email
        }
    }

    private fun renderEvent(event: MyProfileEvent) {
        when (event) {
            MyProfileEvent.GoToHomeView -> appNavigation.openHome()
            is MyProfileEvent.OpenMail -> openMail(event)
            is MyProfileEvent.Error -> errorDisplayer.handle(event.viewModelError)
        }
    }

    private fun openMail(mail: MyProfileEvent.OpenMail) {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and EXTRA_EMAIL
        // takes an array, hence the one-element arrayOf.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(MAILTO))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(mail.email))
            .putExtra(Intent.EXTRA_SUBJECT, mail.subject)
            .putExtra(Intent.EXTRA_TEXT, mail.body)
        startActivity(Intent.createChooser(intent, mail.subject))
    }

    companion object {
        private const val MAILTO = "mailto:"

        @JvmStatic
        fun getInstance() = MyProfileFragment()
    }
}
