/*
 * Stand-in for the data binding runtime (not served by any registry here): the component that a
 * binding may be given. The app declares no binding adapters, so it has no members.
 */
package android.databinding;

public interface DataBindingComponent {
}
