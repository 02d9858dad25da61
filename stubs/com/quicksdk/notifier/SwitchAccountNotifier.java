// Stand-in for the host framework's switch-account notifier; it has the login notifier's callbacks.
package com.quicksdk.notifier;

public interface SwitchAccountNotifier extends LoginNotifier {
}
