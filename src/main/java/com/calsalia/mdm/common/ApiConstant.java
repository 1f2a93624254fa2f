/*
 * Holds return codes as static constants, 0 for success and 1 for error, together with the success
 * message text and the success and error status strings.
 */
package com.calsalia.mdm.common;

import java.io.Serializable;

public class ApiConstant implements Serializable{

	private static final long serialVersionUID = 5901107212883319263L;
	
	public final static int RETURN_CODE_SUCCESS = 0;
	public final static int RETURN_CODE_ERROR = 1;

	public final static String RETURN_MSG_SUCCESS="success";
	
	public final static String STATUS_SUCCESS="success";
	public final static String STATUS_ERROR="error";
	
	
	
}
