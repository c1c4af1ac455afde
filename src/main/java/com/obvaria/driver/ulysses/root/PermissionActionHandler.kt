/*
 * Callback that runs a given PermissionAction through its execute method.
 */
package com.obvaria.driver.ulysses.root

import dark.PermissionAction

internal object PermissionActionHandler : Function1<PermissionAction, Unit> {
    override fun invoke(permission: PermissionAction) = permission.execute()
}
