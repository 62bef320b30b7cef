// Stand-in for the cocos2d-x plugin layer's IAP plugin type.
package org.cocos2dx.plugin;

/**
 * Empty here; the plugin layer's interface declares payForProduct and other methods.
 */
public interface InterfaceIAP {
}
