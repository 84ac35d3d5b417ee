// Stand-in for nhb-common's PuElement (nhb-common is served by no registry here): what PuArray and PuObject are.
package com.nhb.common.data;

public interface PuElement {
}
