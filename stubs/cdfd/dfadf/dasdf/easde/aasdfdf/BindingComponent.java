package cdfd.dfadf.dasdf.easde.aasdfdf;

/**
 * Stand-in for the data binding runtime's component interface: the bindings only hand it on.
 */
public interface BindingComponent {
}
