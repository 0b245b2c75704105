package com.peldeza.view.view.quickreturn.enums;

/**
 * The quick return mode
 */
public enum QuickReturnType {
	/**
	 * Quick Return header only mode
	 */
	HEADER,
	/**
	 * Quick Return footer only mode
	 */
	FOOTER,
	/**
	 * Quick Return both header and footer mode
	 */
	BOTH,
    /**
     * Quick Return Google Plus mode
     */
    GOOGLE_PLUS,
    /**
     * Quick Return Twitter mode
     */
    TWITTER
}
