// Stand-in for a Bukkit enchantment: the kits name the type and add none.
package org.bukkit.enchantments;

public class Enchantment {
}
