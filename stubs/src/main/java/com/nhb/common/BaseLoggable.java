// Stand-in for nhb-common's BaseLoggable (nhb-common is served by no registry here): hands logging on to SLF4J.
package com.nhb.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseLoggable {

	public Logger getLogger() {
		return LoggerFactory.getLogger(this.getClass());
	}
}
