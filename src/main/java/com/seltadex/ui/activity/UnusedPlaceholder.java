/*
 * Declares an empty package-private class with no members.
 */
package com.seltadex.ui.activity;

class UnusedPlaceholder {}
