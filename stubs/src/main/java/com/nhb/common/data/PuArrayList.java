// Stand-in for nhb-common's PuArrayList (nhb-common is served by no registry here): the list behind a PuArray.
package com.nhb.common.data;

import java.util.ArrayList;

public class PuArrayList extends ArrayList<PuValue> implements PuArray {

	@Override
	public void addFrom(Object... values) {
		for (Object value : values) {
			this.add(new PuValue(value));
		}
	}
}
