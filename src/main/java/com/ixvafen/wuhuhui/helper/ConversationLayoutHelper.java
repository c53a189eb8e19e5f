/*
 * customizeConversation leaves the given conversation layout unchanged.
 */
package com.ixvafen.wuhuhui.helper;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class ConversationLayoutHelper {

  public static void customizeConversation(ConversationLayout layout) {
  }

}
