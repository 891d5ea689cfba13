package com.kwad.components.ad.interstitial.presenter;

import android.view.View;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdInfo;

/**
 * Listener that forwards video-position requests from the web card to the owning presenter.
 */
final class InterstitialVideoPositionListener
		implements WebCardVideoPositionHandler.OnVideoPositionListener {
	final InterstitialWebViewPresenter presenter;

	InterstitialVideoPositionListener(
			InterstitialWebViewPresenter interstitialWebViewPresenter) {
		this.presenter = interstitialWebViewPresenter;
	}

	@Override
	public final void onVideoSetPosition(
			WebCardVideoPositionHandler.VideoPosition videoPosition) {
		Logger.d("InterstitialWebViewPresenter",
				"onVideoSetPosition hadRollBackToNative: " + this.presenter.hadRollBackToNative);
		// Once the card has fallen back to the native view, web positioning is ignored
		if (!this.presenter.hadRollBackToNative) {
			AdInfo adInfo = this.presenter.mAdInfo;
			// Web positioning applies only when ad info is present and the ad supports video
			// position; otherwise the callback does nothing and the container and bottom bar keep
			// their current visibility.
			if (adInfo != null && AdInfoHelper.supportsVideoPosition(adInfo)) {
				boolean shouldShowEndCard = InterstitialHelper
						.shouldShowEndCard(this.presenter.mContext, this.presenter.mAdInfo);
				this.presenter.updateVideoPosition(
						this.presenter.mAdInfo, videoPosition,
						this.presenter.mCardContainer, shouldShowEndCard);
				// The container and bottom bar are shown only after the position update, so they
				// appear already laid out.
				this.presenter.mCardContainer.setVisibility(View.VISIBLE);
				this.presenter.mBottomBar.setVisibility(View.VISIBLE);
			}
		}
	}
}
