/*
 * Combines the editable and named key-value store contracts and adds setters for the name and a
 * short priority.
 */
package dark;

public interface MutableStore extends EditableStore, NamedKeyValueStore {

	void setName(String name);

	void setPriority(short priority);

}
