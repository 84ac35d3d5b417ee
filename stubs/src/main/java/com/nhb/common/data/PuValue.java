// Stand-in for nhb-common's PuValue (nhb-common is served by no registry here): one element, read as the type asked for.
package com.nhb.common.data;

public class PuValue {

	private final Object data;

	public PuValue(Object data) {
		this.data = data;
	}

	public int getInteger() {
		return ((Number) this.data).intValue();
	}

	public long getLong() {
		return ((Number) this.data).longValue();
	}

	public String getString() {
		return (String) this.data;
	}

	public byte[] getRaw() {
		return (byte[]) this.data;
	}

	public PuArray getPuArray() {
		return (PuArray) this.data;
	}
}
