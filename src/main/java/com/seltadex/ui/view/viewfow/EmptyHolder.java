/*
 * An empty package-private class with no fields or methods.
 */
package com.seltadex.ui.view.viewfow;

class EmptyHolder {
}
