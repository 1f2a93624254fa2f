package com.calsalia.base;

/**
 * One page of query results of type T, as IQueryAuUserService.queryUserPage takes and returns it.
 */
public class Page<T> {
}
