/*
 * Plain holder for one other-activity log entry; Lombok @Data generates accessors, equals and
 * hashCode.
 */
package com.veltenor.figures.bean;

import java.util.UUID;

import lombok.Data;

@Data
public class OtherActivityLogBean {

	private UUID messageId;
	private UUID appId;
	private int activityType;
	private String content;
	private String description;
	private long timestamp;
}
