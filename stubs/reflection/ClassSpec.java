package reflection;

import com.google.gson.annotations.SerializedName;

/**
 * Names a class to be made by reflection.
 */
public class ClassSpec<T> {
    @SerializedName("type")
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
