/*
 * Drives a tile detail screen: onScreenCreated logs an analytics event and loads the tile, then
 * caches it as a TileUiModel and publishes it through state. Wish toggling reads that cached model
 * to decide whether to delete or add. It updates the model's wish id and reports the outcome as a
 * state change plus a one-shot event. A sign-in intent runs login and, on success, reloads the
 * same tile. onWishClick, onEventDetailBtnClick and onShareBtnClick read the cached model, so they
 * depend on a load having succeeded first.
 */
package com.dorrito.tiles.detail

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.dorrito.azure.LoginUseCase
import com.dorrito.core.error.ErrorMapper
import com.dorrito.core.error.toToastErrorModel
import com.dorrito.core.error.WishlistErrorMapperProvider
import com.dorrito.core.viewmodel.BaseViewModel
import com.dorrito.core.viewmodel.Event
import com.dorrito.tiles.GetTileByIdAndTypeUseCase
import com.dorrito.tiles.R
import com.dorrito.tiles.TileMapper
import com.dorrito.tiles.TileType
import com.dorrito.tiles.TileUiModel
import com.dorrito.wishlist.data.AddWishUseCase
import com.dorrito.wishlist.data.DeleteWishUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.identity.client.IAuthenticationResult
import com.veldazo.rx.RxUtils

import javax.inject.Inject

import timber.log.Timber

class EventDetailViewModel @Inject constructor(
	application: Application,
	private val getTileByIdAndTypeUseCase: GetTileByIdAndTypeUseCase,
	private val tileMapper: TileMapper,
	private val addWishUseCase: AddWishUseCase,
	private val deleteWishUseCase: DeleteWishUseCase,
	private val firebaseAnalytics: FirebaseAnalytics,
	private val loginUseCase: LoginUseCase,
	private val wishlistErrorMapperProvider: WishlistErrorMapperProvider
) : BaseViewModel(application) {

	/**
	 * Assigned by a successful load or add; reading it before the first load completes throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var uiModel: TileUiModel

	/**
	 * Built on first use, which only happens when adding a wish fails, and then reused for later
	 * failures.
	 */
	private val wishlistErrorMapper: ErrorMapper by lazy {
		wishlistErrorMapperProvider.getErrorMapper(EventDetailIntent.OnSignInClicked)
	}

	val state = MutableLiveData<EventDetailState>()
	/**
	 * Carries one-shot actions such as navigation, toasts, download and share, kept apart from the
	 * persistent screen state.
	 */
	val event = MutableLiveData<Event<EventDetailEvents>>()

	fun onScreenCreated(title: String?, detailId: Int, type: String) {
		if (title != null) {
			logEvent(title)
		}
		retrieveData(detailId, type)
	}

	private fun logEvent(title: String) {

		// Known tile types get a readable analytics name, anything else is logged as given
		val event = when {
			// Matching ignores case, so a title equal to TileType.EVENT in any casing is logged as
			// "Event Detail".
			title.equals(TileType.EVENT.lowercase(), ignoreCase = true) -> "Event Detail"
			title.equals(TileType.NEWS.lowercase(), ignoreCase = true) -> "News Detail"
			title.equals(TileType.OFFER.lowercase(), ignoreCase = true) -> "Angebot Detail"
			title.equals(TileType.TEASER.lowercase(), ignoreCase = true) -> "Teaser Detail"
			title.equals(TileType.COUPON.lowercase(), ignoreCase = true) -> "Coupon Detail"
			else -> title
		}

		firebaseAnalytics.logEvent(event, null)
	}

	private fun retrieveData(detailId: Int, type: String) {
		// The id is sent as a string, and the mapper merges the content, any existing wish and the
		// displayWishlist setting into one model. Loading is set on subscribe, before either
		// handler runs.
		val disposable = getTileByIdAndTypeUseCase.execute(detailId.toString(), type)
			.map { model ->
				tileMapper.buildUiModelWithWish(
					model.baseNewsEvents,
					type,
					model.wish,
					model.settings.displayWishlist
				)
			}
			.compose(RxUtils.applyDefaultSchedulersDelayError())
			.doOnSubscribe { state.value = EventDetailState.Loading }
			.subscribe(this::handleRetrieveSuccess, this::handleRetrieveFailed)

		addSubscription(disposable)
	}

	private fun handleRetrieveFailed(error: Throwable) {
		Timber.e(error, "Fail to load event details")
		state.value = EventDetailState.Error
	}

	private fun handleRetrieveSuccess(uiModel: TileUiModel) {
		this.uiModel = uiModel
		state.value = EventDetailState.LoadContent(uiModel)
	}

	fun onWishClick() {
		// Loading is shown at once; a non-null wishId means the tile is already wished, so the
		// click removes it, otherwise it adds one.
		state.value = EventDetailState.Loading
		if (uiModel.wishId != null) {
			deleteWish()
		} else {
			addWish()
		}
	}

	private fun deleteWish() {
		uiModel.wishId?.let { wishId ->
			val disposable = deleteWishUseCase.execute(id = wishId, type = uiModel.status)
				.compose(RxUtils.applyDefaultSchedulersDelayError())
				.subscribe({ deleteWishSuccess() }, this::deleteWishFailed)

			addSubscription(disposable)
		}
	}

	private fun deleteWishFailed(error: Throwable) {
		Timber.e(error, "Fail to delete wish")
		state.value = EventDetailState.DataUpdateFailed
		event.value =
			Event(EventDetailEvents.Error(R.string.fail_to_handle_wish.toToastErrorModel()))
	}

	private fun deleteWishSuccess() {
		// Clearing the id makes the next onWishClick take the add path.
		uiModel.wishId = null
		state.value = EventDetailState.DataUpdated(wishAdded = false)
	}

	private fun addWish() {
		uiModel.uid?.let { uid ->
			val disposable = addWishUseCase.execute(uid, uiModel.status)
				.map {
					// The returned copy carries the new wish id, so replacing uiModel makes the
					// next click take the delete path.
					tileMapper.applyWishToTile(uiModel, it)
				}
				.compose(RxUtils.applyDefaultSchedulersDelayError())
				.subscribe(
					{ uiModel = it; state.value = EventDetailState.DataUpdated(wishAdded = true) },
					this::failToAddWish
				)

			addSubscription(disposable)
		}

	}

	/**
	 * Unlike a failed delete, which always shows a fixed string, the message here comes from
	 * wishlistErrorMapper.
	 */
	private fun failToAddWish(error: Throwable) {
		event.value =
			Event(EventDetailEvents.Error(errorModel = wishlistErrorMapper.map(error)))
		state.value = EventDetailState.DataUpdateFailed
	}

	fun onBackClick() {
		event.value = Event(EventDetailEvents.GoBack)
	}

	fun onEventDetailBtnClick() {
		event.value = Event(EventDetailEvents.DownloadFile(uiModel))
	}

	fun onShareBtnClick() {
		event.value = Event(EventDetailEvents.OpenShareScreen(uiModel))
	}

	private fun onSignInClicked(
		detailId: Int,
		type: String
	) {
		// Loading is set with postValue here, while the other paths assign value directly; a
		// successful login reloads the tile, which sets state again.
		val disposable = loginUseCase.execute()
			.compose(RxUtils.applyDefaultSchedulersDelayError())
			.doOnSubscribe { state.postValue(EventDetailState.Loading) }
			.subscribe(
				{ handleSignInSuccess(it as IAuthenticationResult, detailId, type) },
				this::handleSignInFailure
			)

		addSubscription(disposable)
	}

	private fun handleSignInSuccess(
		result: IAuthenticationResult,
		detailId: Int,
		type: String
	) {
		Timber.d("Sign in success")
		retrieveData(detailId, type)
	}

	private fun handleSignInFailure(throwable: Throwable) {
		Timber.e(throwable, "Fail to sign in")
		event.value = Event(EventDetailEvents.Error(R.string.user_fail_to_authenticate.toToastErrorModel()))
		state.value = EventDetailState.DataUpdateFailed
	}

	/**
	 * Only OnSignInClicked exists; detailId and type are passed through so the reload after login
	 * fetches the same tile.
	 */
	fun handleIntent(
		intent: EventDetailIntent,
		detailId: Int,
		type: String
	) {
		when (intent) {
			EventDetailIntent.OnSignInClicked -> onSignInClicked(detailId, type)
		}
	}
}
