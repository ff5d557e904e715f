// Stand-in for Bukkit's FileConfiguration: a YAML file's top-level keys.
package org.bukkit.configuration.file;

public record FileConfiguration(java.util.Map<String, Object> values) {
	public String getString(String path) {
		return java.util.Objects.toString(values.get(path), null);
	}
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}
}
