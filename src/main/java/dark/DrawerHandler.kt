package dark

/** The drawer's controller, under the name that the home and booking screens give it. */
typealias DrawerHandler = DrawerController
