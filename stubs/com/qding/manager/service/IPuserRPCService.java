/*
 * Stand-in for an outside RPC service interface that can't be had here: only the methods that
 * QdServiceCallUtil calls.
 */
package com.qding.manager.service;

import com.qding.manager.strut.request.OpenQdHkForLHRequest;
import com.qding.manager.strut.response.OpenQdHkForLHResponse;

public interface IPuserRPCService {
	OpenQdHkForLHResponse openQdHkForLH(OpenQdHkForLHRequest request);
}
