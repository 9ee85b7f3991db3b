/*
 * Empty marker interface that declares no methods, fields or constants.
 */
package app.couple.tests;

public interface ObneNorMarker {}
