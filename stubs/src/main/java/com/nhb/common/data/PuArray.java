// Stand-in for nhb-common's PuArray (nhb-common is served by no registry here): an ordered array of PuValues.
package com.nhb.common.data;

public interface PuArray extends PuElement, Iterable<PuValue> {

	// each argument becomes one element, a nested PuArray or a null included
	public void addFrom(Object... values);

	public PuValue remove(int index);

	public int size();
}
