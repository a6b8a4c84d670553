package com.obvezo.smote.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class with its copyright notice.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@Copyright(Copyright.PRODUCT_COPYRIGHT)
public @interface Copyright {

	/**
	 * Notice texts use \r\n line breaks. PRODUCT_COPYRIGHT marks this annotation and
	 * COMMON_COPYRIGHT marks the other classes.
	 */
	static final String PRODUCT_COPYRIGHT =
"\r\n\r\n" +
"Licensed Materials - Property of Example Corp.\r\n\r\n" +
"Example Products: Modeler \r\n\r\n" +
"\u00a9 Copyright Example Corp. 2017\r\n\r\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
"Schedule Contract with Example Corp.\r\n\r\n";

	static final String COMMON_COPYRIGHT =
"\r\n\r\n" +
"Licensed Materials - Property of Example Corp.\r\n\r\n" +
"Example Products: Modeler Common\r\n\r\n" +
"\u00a9 Copyright Example Corp. 1994, 2017\r\n\r\n" +
"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
"Schedule Contract with Example Corp.\r\n\r\n";

	/**
	 * With CLASS retention the notice stays in the class file but cannot be read through
	 * reflection at runtime.
	 */
	String value();
}
