// Stand-in for the element type of ItemSetHolder's set (library origin unclear; nothing else names it).
package app.model;

public final class Item {
}
