// Stand-in for a consumer that DispatchTask kinds 21 and 23 call.
package app.impl;

public interface ButtonClickListener3 {
    void accept(Object value);
}
