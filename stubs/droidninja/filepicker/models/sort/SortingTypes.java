/*
 * Stand-in for the droidninja FilePicker library's sort order (see FilePickerBuilder.java).
 */
package droidninja.filepicker.models.sort;

public enum SortingTypes {
    name
}
