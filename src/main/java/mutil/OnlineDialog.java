package mutil;

/**
 * The dialog DialogClickListener belongs to.
 */
class OnlineDialog {
}
