/*
 * Opens a 54-slot chest screen for a player, filled with copies of the stacks held in the vault
 * data stored on the overworld, then registers the container with the save tracker along with that
 * vault.
 */
package com.cx1337.cleaner_cat.gui;

import com.cx1337.cleaner_cat.data.ItemVaultData;
import com.cx1337.cleaner_cat.event.ContainerSaveTracker;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;

public class ItemVaultHandler {

    /**
     * Six rows of nine, matching the GENERIC_9x6 menu.
     */
    private static final int VAULT_SIZE = 54;

    public static void openVault(ServerPlayer player) {
        SimpleContainer container = new SimpleContainer(VAULT_SIZE);
        // Always read from the overworld, whatever level the player is in.
        ItemVaultData vault = ItemVaultData.get(player.server.overworld());

        // Stored items beyond slot 53 are not shown, and the screen edits copies rather than the
        // stored stacks.
        for (int i = 0; i < Math.min(vault.getItems().size(), VAULT_SIZE); i++) {
            container.setItem(i, vault.getItems().get(i).copy());
        }

        player.openMenu(new SimpleMenuProvider(
                (id, inv, p) -> new ChestMenu(MenuType.GENERIC_9x6, id, inv, container, 6),
                Component.translatable("container.cleaner_cat.item_vault")));

        // Write the container's contents back to the vault data when the menu closes
        ContainerSaveTracker.track(player, container, vault);
    }
}
