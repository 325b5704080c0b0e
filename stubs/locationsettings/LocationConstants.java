// The constants of location.LocationConstants under the second name the code gives them.
package locationsettings;

public class LocationConstants extends location.LocationConstants {
}
