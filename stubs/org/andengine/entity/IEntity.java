// Stand-in for AndEngine's IEntity: what a modifier sets on an entity.
package org.andengine.entity;

public interface IEntity {
	void setX(float pX);

	void setY(float pY);

	void setAlpha(float pAlpha);

	void setRotation(float pRotation);

	void setScale(float pScaleX, float pScaleY);
}
