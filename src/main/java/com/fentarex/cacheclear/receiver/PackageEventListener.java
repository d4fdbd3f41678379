package com.fentarex.cacheclear.receiver;

/**
 * The name the junk-clean screen listens under; it receives the same callbacks as
 * PackageChangeListener.
 */
public interface PackageEventListener extends PackageChangeListener {
}
