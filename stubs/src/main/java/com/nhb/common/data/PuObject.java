// Stand-in for nhb-common's PuObject (nhb-common is served by no registry here): values under string keys.
package com.nhb.common.data;

import java.util.HashMap;
import java.util.Map;

public class PuObject implements PuElement {

	private final Map<String, PuValue> values = new HashMap<>();

	public void setString(String key, String value) {
		this.values.put(key, new PuValue(value));
	}

	public void setInteger(String key, int value) {
		this.values.put(key, new PuValue(value));
	}

	public void setLong(String key, long value) {
		this.values.put(key, new PuValue(value));
	}

	public void setPuArray(String key, PuArray value) {
		this.values.put(key, new PuValue(value));
	}

	public int getInteger(String key, int defaultValue) {
		PuValue value = this.values.get(key);
		return value == null ? defaultValue : value.getInteger();
	}

	public String getString(String key, String defaultValue) {
		PuValue value = this.values.get(key);
		return value == null ? defaultValue : value.getString();
	}

	public PuArray getPuArray(String key) {
		PuValue value = this.values.get(key);
		return value == null ? null : value.getPuArray();
	}
}
