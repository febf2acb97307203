package TalneNia;

/**
 * Made once at start; its class names the logger of the login's expiry check.
 */
public class Security {
}
