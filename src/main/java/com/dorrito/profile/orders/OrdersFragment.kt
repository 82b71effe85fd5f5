/*
 * Lists the user's orders and opens their PDF attachments. onCreateView sets up the RecyclerView
 * with an OrdersAdapter whose attachment clicks come back to this fragment and go on to
 * OrdersViewModel, and onResume asks the view model to load. State updates toggle the spinner and
 * submit the list. The OpenPdf event, sent after a download, opens the stored file in a PDF
 * viewer.
 */
package com.dorrito.profile.orders

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrito.core.BaseFragment
import com.dorrito.core.util.FragmentViewBindingDelegate
import com.dorrito.core.util.bindDelegate
import com.dorrito.core.viewmodel.ViewModelInjector
import com.dorrito.profile.databinding.FragmentOrdersBinding
import com.dorrito.profile.orders.adapter.OnOrderAttachClickListener
import com.dorrito.profile.orders.adapter.OrdersAdapter
import com.veldazo.commons.GlobalPreferences
import java.io.File
import javax.inject.Inject

class OrdersFragment : BaseFragment(), OnOrderAttachClickListener {

    @Inject
    lateinit var globalPreferences: GlobalPreferences

    private val viewModelInjector = ViewModelInjector()
    val viewModel: OrdersViewModel
        get() = ViewModelProvider(this, viewModelInjector.viewModelFactory)[OrdersViewModel::class.java]

    private val bindingDelegate = FragmentViewBindingDelegate<FragmentOrdersBinding>(this)
    private val binding by bindingDelegate

    /**
     * Valid only after onCreateView has set the adapter; any other adapter type would fail the
     * cast.
     */
    private val ordersAdapter: OrdersAdapter
        get() = binding.rvOrders.adapter as OrdersAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        FragmentOrdersBinding.inflate(inflater, container, false).bindDelegate(bindingDelegate)
        binding.rvOrders.layoutManager = LinearLayoutManager(requireContext())
        // The fragment registers itself as the adapter's listener, so attachment clicks reach
        // onOrderAttachClicked.
        binding.rvOrders.adapter = OrdersAdapter().apply { listener = this@OrdersFragment }
        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { renderEvent(it) }
        }
        return binding.root
    }

    /**
     * Loading on each resume refreshes the list whenever the screen returns to the front.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onScreenLoad()
    }

    private fun render(state: OrdersState) {
        binding.progressIndicator.isVisible = state == OrdersState.Loading
        // Loading and Error keep the last submitted list; only DataLoaded replaces it.
        if (state is OrdersState.DataLoaded) ordersAdapter.submitList(state.uiList)
    }

    private fun renderEvent(event: OrdersEvent) {
        when (event) {
            is OrdersEvent.OpenPdf -> openPdf(event.fileName)
        }
    }

    private fun openPdf(fileName: String) {
        val context = requireContext()
        val file = File(File(context.getExternalFilesDir(null).toString(), FileDownloader.LOCAL_DIRECTORY), fileName)
        // The authority, package name plus .fileprovider, must match a FileProvider the app
        // declares, and the file must lie under one of its configured paths, or getUriForFile
        // fails.
        val uri = FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_SUFFIX, file)
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, PDF_MIME_TYPE)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, fileName))
    }

    override fun onOrderAttachClicked(uiModel: AttachmentUiModel) {
        viewModel.onOrderAttachClicked(uiModel)
    }

    companion object {
        private const val FILE_PROVIDER_SUFFIX = ".fileprovider"
        private const val PDF_MIME_TYPE = "application/pdf"

        @JvmStatic
        fun getInstance() = OrdersFragment()
    }
}
