// Stand-in for Guava cache internals: a marker interface.
package com.google.common.cache;

public interface g {
}
