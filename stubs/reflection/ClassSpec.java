package reflection;

import json.JsonName;

/**
 * Names a class to be made by reflection.
 */
public class ClassSpec<T> {
    @JsonName("type")
    public String type;

    public ClassSpec(String type) {
        this.type = type;
    }

    public String getClassName() {
        return type;
    }

    @Override
    public String toString() {
        return "ClassSpec{type='" + type + "'}";
    }
}
