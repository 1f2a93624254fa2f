package com.calsalia.mdm.entity;

import com.calsalia.base.BaseObject;

import java.io.Serializable;

/**
 * A user, as IQueryAuUserService pages them.
 */
public class AuUserEntity extends BaseObject implements Serializable {
	private static final long serialVersionUID = 2968440958452L;
}
