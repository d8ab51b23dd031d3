/*
 * Identifies an encoded field by its name plus a property map. Equality and hashing use both, and
 * of gives a descriptor with no properties.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

final public class FieldDescriptor {
    final public String name;
    final public Map properties;

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.EMPTY_MAP);
    }

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    @Override final public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) return false;
        FieldDescriptor other = (FieldDescriptor) o;
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override final public int hashCode() {
        // Combines the two hashes as the name's hash times 31 plus the properties' hash.
        return name.hashCode() * 31 + properties.hashCode();
    }

    @Override final public String toString() {
        // Only the property values are printed, not their keys.
        return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
    }
}
