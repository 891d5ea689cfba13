package com.kwad.components.ad.interstitial.presenter;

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
		StringBuilder stringBuilder = new StringBuilder(
				"onVideoSetPosition hadRollBackToNative: ");
		stringBuilder.append(this.presenter.hadRollBackToNative);
		Logger.d("InterstitialWebViewPresenter",
				stringBuilder.toString());
		// Once the card has fallen back to the native view, web positioning is ignored
		if (!this.presenter.hadRollBackToNative) {
			AdInfo adInfo = this.presenter.mAdInfo;
			// Web positioning applies only when ad info is present and the ad supports video
			// position; otherwise the callback does nothing and the container and bottom bar keep
			// their current visibility.
			if (!(adInfo == null || !AdInfoHelper.supportsVideoPosition(adInfo))) {
				InterstitialWebViewPresenter presenterRef = this.presenter;
				boolean shouldShowEndCard = InterstitialHelper
						.shouldShowEndCard(presenterRef.mContext, presenterRef.mAdInfo);
				presenterRef.updateVideoPosition(
						presenterRef.mAdInfo, videoPosition,
						presenterRef.mCardContainer, shouldShowEndCard);
				// The container and bottom bar are shown (0 is View.VISIBLE) only after the
				// position update, so they appear already laid out.
				this.presenter.mCardContainer.setVisibility(0);
				this.presenter.mBottomBar.setVisibility(0);
				return;
			}
		}
	}
}
