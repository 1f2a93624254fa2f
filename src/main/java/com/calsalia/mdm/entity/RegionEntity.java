package com.calsalia.mdm.entity;

import com.calsalia.base.BaseObject;

import java.io.Serializable;

/**
 * A region, as IQueryAuUserService lists them.
 */
public class RegionEntity extends BaseObject implements Serializable {
	private static final long serialVersionUID = 30992824669176L;
}
