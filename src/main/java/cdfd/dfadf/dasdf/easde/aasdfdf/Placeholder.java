/*
 * An empty public class with no fields or methods of its own.
 */
package cdfd.dfadf.dasdf.easde.aasdfdf;

public class Placeholder {}
