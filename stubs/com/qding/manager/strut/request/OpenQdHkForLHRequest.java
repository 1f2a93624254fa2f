/*
 * Stand-in for an outside RPC API type that can't be had here: only the members that
 * QdServiceCallUtil calls, Serializable so that Hessian carries it.
 */
package com.qding.manager.strut.request;

import java.io.Serializable;

public class OpenQdHkForLHRequest implements Serializable {
	private static final long serialVersionUID = 1L;
}
