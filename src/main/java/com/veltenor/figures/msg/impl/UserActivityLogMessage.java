/*
 * A single user-activity log entry with twenty-one fields. writePuArray appends them in a fixed
 * order, with the two UUIDs as byte arrays, and readPuArray consumes them in that same order.
 * toBean copies them, together with the header ids, into a UserActivityLogBean. Lombok generates
 * the accessors and toString.
 */
package com.veltenor.figures.msg.impl;

import com.nhb.common.data.PuArray;
import com.nhb.common.utils.Converter;
import com.veltenor.figures.MessageType;
import com.veltenor.figures.bean.UserActivityLogBean;
import com.veltenor.figures.msg.AbstractFiguresMessage;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class UserActivityLogMessage extends AbstractFiguresMessage {

	@Setter
	@Getter
	private int activityType;

	@Setter
	@Getter
	private String content;

	@Setter
	@Getter
	private String description;

	@Setter
	@Getter
	private UUID referenceId;

	@Setter
	@Getter
	private String userName;

	@Setter
	@Getter
	private long timestamp = System.currentTimeMillis();

	@Setter
	@Getter
	private UUID userId;

	/**
	 * os starts at -1 rather than 0, as do money, vip, level and spin below.
	 */
	@Setter
	@Getter
	private int os = -1;

	@Setter
	@Getter
	private String ip;

	@Setter
	@Getter
	private String mobile;

	@Setter
	@Getter
	private String imei;

	@Setter
	@Getter
	private String email;

	@Setter
	@Getter
	private String pack;

	@Setter
	@Getter
	private String version;

	@Setter
	@Getter
	private long money = -1;

	@Setter
	@Getter
	private long vip = -1;

	@Setter
	@Getter
	private long level = -1;

	@Setter
	@Getter
	private long spin = -1;

	@Setter
	@Getter
	private String prefix;

	@Setter
	@Getter
	private String originalBundle;

	@Setter
	@Getter
	private String nickname;

	/**
	 * The no-arg constructor fixes the type id; FiguresMessageUtil.deserialize relies on it
	 * through newInstance.
	 */
	public UserActivityLogMessage() {
		super(MessageType.USER_ACTIVITY_LOG.getId());
	}

	public UserActivityLogBean toBean() {
		UserActivityLogBean bean = new UserActivityLogBean();
		bean.setMessageId(this.getMessageId());
		bean.setAppId(this.getApplicationId());
		bean.setActivityType(this.activityType);
		bean.setContent(this.content);
		bean.setDescription(this.description);
		bean.setReferenceId(this.referenceId);
		bean.setTimestamp(this.timestamp);
		bean.setUserId(this.userId);
		bean.setUserName(this.userName);
		bean.setOs(this.os);
		bean.setIp(this.ip);
		bean.setMobile(this.mobile);
		bean.setImei(this.imei);
		bean.setEmail(this.email);
		bean.setPack(this.pack);
		bean.setVersion(this.version);
		bean.setMoney(this.money);
		bean.setVip(this.vip);
		bean.setLevel(this.level);
		bean.setSpin(this.spin);
		bean.setPrefix(this.prefix);
		bean.setOriginalBundle(this.originalBundle);
		bean.setNickname(this.nickname);
		return bean;
	}

	@Override
	protected void readPuArray(PuArray puArray) {
		// Positions must mirror writePuArray one to one. Reading timestamp with getLong at index
		// five, for example, only works if userName was consumed just before it.
		this.activityType = puArray.remove(0).getInteger();
		this.content = puArray.remove(0).getString();
		this.description = puArray.remove(0).getString();
		// Uses the null-tolerant helper, so a missing reference id comes back as null; userId is
		// handled the same way.
		this.referenceId = this.bytesToUUID(puArray.remove(0).getRaw());
		this.userName = puArray.remove(0).getString();
		this.timestamp = puArray.remove(0).getLong();
		this.userId = this.bytesToUUID(puArray.remove(0).getRaw());
		this.os = puArray.remove(0).getInteger();
		this.ip = puArray.remove(0).getString();
		this.mobile = puArray.remove(0).getString();
		this.imei = puArray.remove(0).getString();
		this.email = puArray.remove(0).getString();
		this.pack = puArray.remove(0).getString();
		this.version = puArray.remove(0).getString();
		this.money = puArray.remove(0).getLong();
		this.vip = puArray.remove(0).getLong();
		this.level = puArray.remove(0).getLong();
		this.spin = puArray.remove(0).getLong();
		this.prefix = puArray.remove(0).getString();
		this.originalBundle = puArray.remove(0).getString();
		this.nickname = puArray.remove(0).getString();
	}

	@Override
	protected void writePuArray(PuArray puArray) {
		// The argument order here is the wire format, so adding a field means appending it both
		// here and at the matching position in readPuArray.
		puArray.addFrom(activityType, content, description, this.uuidToBytes(referenceId), userName, timestamp,
				this.uuidToBytes(userId), os, ip, mobile, imei, email, pack, version, money, vip, level, spin, prefix,
				originalBundle, nickname);
	}

	/**
	 * Returns null for null input rather than passing it on to Converter, so optional UUIDs
	 * survive a round trip.
	 */
	private UUID bytesToUUID(byte[] bytes) {
		if (bytes == null)
			return null;
		return Converter.bytesToUUID(bytes);
	}

	/**
	 * Mirror of bytesToUUID: a null UUID is written as null instead of being converted.
	 */
	private byte[] uuidToBytes(UUID uuid) {
		if (uuid == null)
			return null;
		return Converter.uuidToBytes(uuid);
	}
}
