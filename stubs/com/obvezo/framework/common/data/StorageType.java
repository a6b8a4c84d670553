/* Stand-in for the host's extension framework, not the real host. */
package com.obvezo.framework.common.data;

public enum StorageType {
    string, integer, real, date, time, timestamp
}
