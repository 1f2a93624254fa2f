/*
 * Declares log persistence: insert takes a Log and returns an int, and update takes a Log and
 * returns nothing.
 */
package com.calsalia.mdm.service;

import com.calsalia.mdm.entity.Log;

public interface IAuLogService {
    
    public void update(Log log);
    public int insert(Log log);
    
}
