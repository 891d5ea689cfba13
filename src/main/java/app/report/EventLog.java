/*
 * Builds an ad event record mapped to the event_log table by the column annotations. The
 * constructor copies the static SDK info and the ad's identifiers, stamps the time and a random
 * UUID, and stores the record through the EventStore singleton, so every construction writes one
 * row.
 */
package app.report;

import java.io.Serializable;
import java.util.UUID;

import ad.AdInfo;

import db.EventStore;

import sdk.SdkInfo;

import sjm.xuitls.db.annotation.Column;
import sjm.xuitls.db.annotation.Table;

/**
 * 广告事件日志
 */
@Table(name = "event_log")
public class EventLog implements Serializable {

	@Column(name = "guid")
	private String guid;

	@Column(name = "trade_id")
	private String tradeId;
	@Column(name = "sjm_id")
	private String sjmId;
	@Column(name = "sjm_ad_id")
	private String sjmAdId;
	@Column(name = "ad_item_id")
	private String adItemId;
	@Column(name = "ad_type")
	private String adType;

	@Column(name = "sdk_version")
	private String sdkVersion;



	@Column(name = "event")
	private String event;

	@Column(name = "message")
	private String message;

	/**
	 * Epoch milliseconds from System.currentTimeMillis(), stored in the "times" column.
	 */
	@Column(name = "times")
	private long timeMillis;

	/**
	 * ad must be non-null because its fields are read directly; a null ad throws
	 * NullPointerException before anything is saved.
	 */
	EventLog(AdInfo ad, String event, String message) {
		setSdkVersion(SdkInfo.sdkVersion);
		setSjmId(SdkInfo.sjmId);
		setTradeId(ad.tradeId);
		setSjmAdId(ad.sjmAdId);
		setAdItemId(ad.adItemId);
		setAdType(ad.adType);
		setEvent(event);
		setMessage(message);
		setTimeMillis(System.currentTimeMillis());
		// The time and guid are set before save(), so the stored row already carries its key and
		// timestamp.
		setGuid(UUID.randomUUID().toString());
		// Saving inside the constructor means merely creating an EventLog persists it; there is no
		// separate commit call.
		save();
	}

	private void save() {
		EventStore.getInstance().save(this);
	}

	public void setAdItemId(String adItemId) {
		this.adItemId = adItemId;
	}

	public void setAdType(String adType) {
		this.adType = adType;
	}

	public void setEvent(String event) {
		this.event = event;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSdkVersion(String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public void setTimeMillis(long timeMillis) {
		this.timeMillis = timeMillis;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public void setSjmAdId(String sjmAdId) {
		this.sjmAdId = sjmAdId;
	}

	public void setSjmId(String sjmId) {
		this.sjmId = sjmId;
	}

	@Override
	public String toString() {
		// Returns a fixed marker rather than the field values, so printing an EventLog shows none
		// of its data.
		return "====";
	}
}
