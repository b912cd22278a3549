package com.rennolix.efw.manager;

/**
 * LaunchAction subclass with no changes; invoking it starts the game through EMidlet.start.
 */
final class PlayAction extends unnamed.LaunchAction
{
}
