/*
 * Plain holder for one user activity log entry. Lombok @Data generates accessors, equals and
 * hashCode over all fields, so beans with equal fields compare equal. The round-trip tests rely on
 * this, and the UUID fields may be null.
 */
package com.veltenor.figures.bean;

import java.util.UUID;

import lombok.Data;

@Data
public class UserActivityLogBean {

	private UUID messageId;
	private UUID appId;
	private int activityType;
	private String content;
	private String description;
	private UUID referenceId;
	private long timestamp;
	private UUID userId;
	private String userName;
	private int os;
	private String ip;
	private String mobile;
	private String imei;
	private String email;
	private String pack;
	private String version;
	private long money;
	private long vip;
	private long level;
	private long spin;
	private String prefix;
	private String originalBundle;
	private String nickname;
}
