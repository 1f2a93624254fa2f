package com.calsalia.mdm.entity;

import com.calsalia.base.BaseObject;

import java.io.Serializable;

/**
 * One log record, as IAuLogService stores it.
 */
public class Log extends BaseObject implements Serializable {
	private static final long serialVersionUID = 30030181057462L;
}
